/*
 * Declares abstract operations only and holds no state; each one, including making a child stream,
 * is left to subclasses.
 */
package parcel.io;

/**
 * A stream of fields, each marked with its id, that ParcelStream reads and writes in a parcel.
 */
public abstract class ParcelStreamBase {

  public abstract void closeField();

  public abstract ParcelStreamBase createChild();

  public abstract boolean seekToField(int fieldId);

  public abstract void startField(int fieldId);

  public abstract String readString();
}
