package app.register.base;

/**
 * Base registration contract.
 */
public interface RegisterMarker {
}
