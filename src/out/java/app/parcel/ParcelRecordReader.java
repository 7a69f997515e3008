package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * {@link RecordReader} implemented using a parcel.
 * */
public final class ParcelRecordReader extends RecordReader {
  public final SparseIntArray offsets = new SparseIntArray();

  public final String prefix;
  public final Parcel parcel;
  public final int startPosition;
  public final int endPosition;
  public int position;

  public int openKey = -1;
  public int entryKey = -1;

  public ParcelRecordReader(final Parcel parcel) {
    this(
        parcel,
        parcel.dataPosition(),
        parcel.dataSize(),
        "",
        new ArrayMap(), new ArrayMap(), new ArrayMap()
    );
  }

  public ParcelRecordReader(
      final Parcel parcel,
      final int position,
      final int length,
      final String prefix,
      final ArrayMap readCache,
      final ArrayMap writeCache,
      final ArrayMap parcelizerCache
  ) {
    super(readCache, writeCache, parcelizerCache);

    this.parcel = parcel;
    this.startPosition = position;
    this.endPosition = length;
    this.position = position;
    this.prefix = prefix;
  }

  @Override
  public ParcelRecordReader copy() {
    return new ParcelRecordReader(
        parcel,
        parcel.dataPosition(),
        position == startPosition ? endPosition : position,
        prefix + "  ",
        this.first, this.second, this.third
    );
  }

  @Override
  public boolean seekKey(final int key) {
    while (position < endPosition) {
      // Keys are compared as decimal strings, so entries are assumed sorted in that order: for key
      // 9, reaching entry 10 stops the search because "10" sorts before "9" is false only if "10"
      // > "9" fails. Here "10" < "9", so scanning continues.
      if (entryKey == key) {
        return true;
      } else if (String.valueOf(entryKey).compareTo(String.valueOf(key)) > 0) {
        return false;
      }

      // Entry header: its size and key.
      parcel.setDataPosition(position);
      final int itemSize = parcel.readInt();
      entryKey = parcel.readInt();
      // The stored size covers the whole entry including its header, so adding it jumps to the
      // next header.
      position += itemSize;
    }

    return entryKey == key;
  }

  @Override
  public void startEntry(final int key) {
    if (openKey >= 0) {
      // Writes the previous entry's size into its header.
      final int start = offsets.get(openKey);
      final int current = parcel.dataPosition();
      parcel.setDataPosition(start);
      parcel.writeInt(current - start);
      parcel.setDataPosition(current);
    }

    // Only one entry is open at a time; the next startEntry call closes it, so the last entry
    // keeps size 0 until something else closes it.
    openKey = key;
    offsets.put(key, parcel.dataPosition());
    parcel.writeInt(0);
    parcel.writeInt(key);
  }
}
