// Stands for Media3's WAV chunk header (androidx.media3.extractor.wav.WavHeaderReader.ChunkHeader,
// package-private there): a chunk's id and size, peeked from the input without advancing it. The
// bytes are read through the real ExtractorInput and ParsableByteArray.
package Y6;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class s_2 {
    public final int a;
    public final long b;

    private s_2(int id, long size) {
        this.a = id;
        this.b = size;
    }

    public static s_2 c(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.getData(), 0, 8);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long size = scratch.readLittleEndianUnsignedInt();
        return new s_2(id, size);
    }
}
