package sb;

/**
 * Concrete subclass with no members; all behaviour is inherited from b_2.
 */
public class e_2<E> extends a_2<E> {}
