/*
 * An OutputStream that forwards writes to a FileOutputStream or a kc.f_2 buffer, fixed by which
 * constructor ran and never changed afterwards. Single bytes go to the stream's write or the
 * buffer's j0, and byte ranges to the stream's write or the buffer's h0.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// kind 0 forwards to a file stream, kind 1 forwards to a buffer
public final class StreamAdapter extends OutputStream {

  public final int kind;

  public final Object target;

  public StreamAdapter(FileOutputStream stream) {
    super();
    this.kind = 0;
    this.target = stream;
  }

  public StreamAdapter(kc.f_2 buffer) {
    super();
    this.kind = 1;
    this.target = buffer;
  }

  /**
   * Does nothing, so closing the adapter leaves the target open; it has to be closed through its
   * own reference.
   */
  public final void close() {
  }

  /**
   * flush does nothing for kind 1.
   */
  public final void flush() throws IOException {
    if (this.kind == 0) {
      ((FileOutputStream)this.target).flush();
    }
  }

  public final String toString() {
    String text;
    // For kind 1 the text is the buffer's own string followed by ".outputStream()"; kind 0 uses
    // Object's default text.
    if (this.kind != 1) {
      text = super.toString();
    } else {
      StringBuilder builder = new StringBuilder();
      builder.append((kc.f_2)this.target);
      builder.append(".outputStream()");
      text = builder.toString();
    }

    return text;
  }

  public final void write(int value) throws IOException {
    int kind = this.kind;
    Object target = this.target;
    if (kind != 0) {
      ((kc.f_2)target).j0(value);
    } else {
      ((FileOutputStream)target).write(value);
    }

  }

  public final void write(byte[] bytes) throws IOException {
    if (this.kind == 0) {
      va.d_2.k("b", bytes);
      ((FileOutputStream)this.target).write(bytes);
    } else {
      // Kind 1 relies on OutputStream.write(byte[]), which calls write(bytes, 0, bytes.length) and
      // so reaches the buffer through h0.
      super.write(bytes);
    }

  }

  public final void write(byte[] bytes, int offset, int length) throws IOException {
    int kind = this.kind;
    Object target = this.target;
    if (kind != 0) {
      va.d_2.k("data", bytes);
      ((kc.f_2)target).h0(bytes, offset, length);
    } else {
      va.d_2.k("bytes", bytes);
      ((FileOutputStream)target).write(bytes, offset, length);
    }

  }

}
