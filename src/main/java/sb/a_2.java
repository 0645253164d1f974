package sb;

/**
 * Adds no members to b_2; the field and toString come from there.
 */
public abstract class a_2<E> extends b_2<E> {}
