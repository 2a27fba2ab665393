/*
 * Every constructor sets all five fields once. The code-only and code-with-data forms pass index 0
 * and count 0 to the four-argument form, which always creates an empty fingerprint list, while the
 * list form leaves data null.
 */
package fingerprint.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the fingerprint module to one command: a code (0 = success) with its data.
 */
public class FingerprintResult {
    private final int code;
    private final byte[] data;
    private final List<Integer> fingerprintList;
    private final int index;
    private final int count;

    public FingerprintResult(int code) {
        this(code, 0, 0, null);
    }

    public FingerprintResult(int code, byte[] data) {
        this(code, 0, 0, data);
    }

    /**
     * Here count comes from the list, so three ids give a count of 3 and a null list gives 0. In
     * that null case getFingerprintList returns null rather than an empty list.
     */
    public FingerprintResult(int code, List<Integer> fingerprintList) {
        this.code = code;
        this.data = null;
        this.fingerprintList = fingerprintList;
        this.index = 0;
        this.count = fingerprintList == null ? 0 : fingerprintList.size();
    }

    public FingerprintResult(int code, int index, int count, byte[] data) {
        this.code = code;
        this.data = data;
        this.fingerprintList = new ArrayList<>();
        this.index = index;
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public byte[] getData() {
        return data;
    }

    public List<Integer> getFingerprintList() {
        return fingerprintList;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }
}
