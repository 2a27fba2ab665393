/*
 * Carries a located Aztec symbol's bit grid and corner points, as the base detector result does,
 * plus whether it is compact and its counts of data blocks and layers, all fixed at construction
 * and exposed only through getters.
 */
package barcode.aztec;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.DetectorResult;

/**
 * Adds compaction and layers info to the base detector result class.
 * 
 */
public final class AztecDetectorResult extends DetectorResult {

	private final boolean compact;
	private final int nbDatablocks;
	private final int nbLayers;

	public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers) {
		super(bits, points);
		this.compact = compact;
		this.nbDatablocks = nbDatablocks;
		this.nbLayers = nbLayers;
	}

	public int getNbDatablocks() {
		return nbDatablocks;
	}

	public int getNbLayers() {
		return nbLayers;
	}

	public boolean isCompact() {
		return compact;
	}
}
