// The disk-cache editor's output stream of the Braze SDK copy (bo.app, shrunk; beside its editor dq_2): it
// hides write faults and marks the editor (dq_2.c) as having failed instead.
package bo.app;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class cq_2 extends FilterOutputStream {
    private final dq_2 editor;

    public cq_2(dq_2 editor, OutputStream out) {
        super(out);
        this.editor = editor;
    }

    @Override
    public void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            editor.c = true;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            editor.c = true;
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            editor.c = true;
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            editor.c = true;
        }
    }
}
