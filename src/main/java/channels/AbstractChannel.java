package channels;

/**
 * Adds no members to AbstractSendChannel; the field and toString come from there.
 */
public abstract class AbstractChannel<E> extends AbstractSendChannel<E> {}
