/*
 * Writes and reads fields stored in a Parcel as an int size, an int id, then the data. startField
 * writes a zero size as a placeholder, and closeField later patches it in from the current
 * position. seekToField walks the headers from cursor up to end, skipping each field by its size.
 * createChild makes a nested stream that starts at the current position.
 */
package parcel.io;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads and writes fields in a parcel, where each field is stored as its size,
 * its id and then its data.
 */
public class ParcelStream
  extends ParcelStreamBase
{
  /**
   * Exclusive limit for seekToField: headers at or past it are never read.
   */
  public final int end;
  
  /**
   * Maps each field id to the position of its header; starting the same id again overwrites the
   * entry.
   */
  public final SparseIntArray fieldOffsets = new SparseIntArray();
  
  public final String indent;
  
  public final Parcel parcel;
  
  public final int start;
  /**
   * -1 means no field is open, so closeField writes nothing.
   */
  public int currentField = -1;
  /**
   * Position of the next header to read; it only moves forward.
   */
  public int cursor = 0;
  
  public ParcelStream(Parcel source, int startPosition, int endPosition, String prefix)
  {
    parcel = source;
    start = startPosition;
    end = endPosition;
    cursor = startPosition;
    indent = prefix;
  }
  
  @Override
  public void closeField()
  {
    if (currentField >= 0)
    {
      // Go back to the field header and write the size of the finished field
      int headerPosition = fieldOffsets.get(currentField);
      int position = parcel.dataPosition();
      parcel.setDataPosition(headerPosition);
      // The size covers the 8-byte header too; for example, a header at 100 with data ending at
      // 120 stores 20, which leads seekToField from 100 to the next header at 120.
      parcel.writeInt(position - headerPosition);
      parcel.setDataPosition(position);
    }
  }
  
  @Override
  public ParcelStreamBase createChild()
  {
    Parcel source = parcel;
    int position = source.dataPosition();
    // After a seek, cursor is the end of the field that was found, so the child is limited to that
    // field; if no seek has run yet, the parent's end is used.
    int childEnd = cursor;
    if (childEnd == start) {
      childEnd = end;
    }
    return new ParcelStream(source, position, childEnd, indent + "  ");
  }
  
  @Override
  public boolean seekToField(int fieldId)
  {
    int dataStart = -1;
    for (;;)
    {
      int position = cursor;
      int limit = end;
      if (position >= limit) {
        break;
      }
      parcel.setDataPosition(position);
      int size = parcel.readInt();
      int id = parcel.readInt();
      // The cursor moves past the whole field before the id check, so a later seek continues after
      // it and never returns to earlier fields.
      cursor = (size + cursor);
      if (id == fieldId)
      {
        dataStart = parcel.dataPosition();
        break;
      }
    }
    // When no header matches, cursor is left at or past end and the parcel position stays after
    // the last header read.
    if (dataStart == -1) {
      return false;
    }
    parcel.setDataPosition(dataStart);
    return true;
  }
  
  @Override
  public void startField(int fieldId)
  {
    // Closing first writes the size of the previous field before the next header starts.
    closeField();
    currentField = fieldId;
    fieldOffsets.put(fieldId, parcel.dataPosition());
    // Placeholder for the size, filled in by closeField()
    parcel.writeInt(0);
    parcel.writeInt(fieldId);
  }
  
  @Override
  public String readString()
  {
    return parcel.readString();
  }
}
