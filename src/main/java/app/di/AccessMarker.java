package app.di;

/**
 * Placeholder type passed to the component and builder constructors.
 */
public class AccessMarker {}
