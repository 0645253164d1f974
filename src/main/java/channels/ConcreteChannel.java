package channels;

/**
 * Concrete subclass with no members; all behaviour is inherited from AbstractSendChannel.
 */
public class ConcreteChannel<E> extends AbstractChannel<E> {}
