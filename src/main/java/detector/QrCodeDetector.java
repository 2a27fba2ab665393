/*
 * Finds a square code in a binary BitMatrix and resamples it into a grid of modules. detect()
 * takes four corners from ZXing's WhiteRectangleDetector, reorders them with orderCorners and
 * rotateCorners, replaces the fourth with findFourthCorner, nudges all four with adjustCorners,
 * and then counts black/white transitions along two edges to size the grid that GridSampler fills.
 * Every geometric choice rests on countTransitions, which walks a Bresenham-style line through the
 * shared image field. After orderCorners, the corner arrays are read as tl, tr, br, bl at indexes
 * 0 to 3.
 */
package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.DetectorResult;

import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class QrCodeDetector {

    /**
     * Binary image that countTransitions reads pixels from and isInImage checks bounds against.
     */
    private final BitMatrix image;
    private final WhiteRectangleDetector finder;

    /**
     * Any NotFoundException thrown while building the WhiteRectangleDetector passes straight to
     * the caller.
     */
    public QrCodeDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.finder = new WhiteRectangleDetector(image);
    }

    /**
     * Builds two candidates for the corner at index 3, each offsetting bl by the br−tr or tl−tr
     * vector divided by one plus a transition count. If only one candidate lies in the image it
     * wins; if neither does, null is returned, which detect turns into NotFoundException;
     * otherwise the candidate crossing more transitions wins.
     */
    private ResultPoint findFourthCorner(ResultPoint[] corners) {
        ResultPoint tl = corners[0];
        ResultPoint tr = corners[1];
        ResultPoint br = corners[2];
        ResultPoint bl = corners[3];
        int dimT = countTransitions(tl, bl);
        int dimR = countTransitions(tr, bl);

        // The gap is four times one plus the transition count, e.g. dimR 5 gives gap 24, so
        // brAlign lies 1/25 of the way from tl to tr.
        ResultPoint brAlign = interpolate(tl, tr, (dimR + 1) << 2);
        ResultPoint tlAlign = interpolate(br, tr, (dimT + 1) << 2);

        int dimBrAlignBl = countTransitions(brAlign, bl);
        int dimTlAlignBl = countTransitions(tlAlign, bl);

        // Example: br−tr = (0, 40) and dimBrAlignBl = 3 put brPoint at bl + (0, 10).
        ResultPoint brPoint = new ResultPoint(bl.getX() + (br.getX() - tr.getX()) / (dimBrAlignBl + 1),
                bl.getY() + (br.getY() - tr.getY()) / (dimBrAlignBl + 1));
        ResultPoint tlPoint = new ResultPoint(bl.getX() + (tl.getX() - tr.getX()) / (dimTlAlignBl + 1),
                bl.getY() + (tl.getY() - tr.getY()) / (dimTlAlignBl + 1));

        if (!isInImage(brPoint)) {
            if (isInImage(tlPoint)) {
                return tlPoint;
            }
            return null;
        } else if (!isInImage(tlPoint)) {
            return brPoint;
        }

        int pAdjB = countTransitions(tlAlign, brPoint) + countTransitions(brAlign, brPoint);
        int pAdjT = countTransitions(tlAlign, tlPoint) + countTransitions(brAlign, tlPoint);

        // Uses a strict comparison, so equal transition totals pick tlPoint.
        if (pAdjB > pAdjT) {
            return brPoint;
        } else {
            return tlPoint;
        }

    }

    /**
     * Reads the input as tl, tr, bl, br, with indexes 2 and 3 swapped. It returns the cyclic
     * rotation of bl, tl, tr, br that matches the edge with the fewest transitions. dimT holds the
     * running minimum, so a tie keeps the rotation chosen earlier.
     */
    private ResultPoint[] orderCorners(ResultPoint[] corners) {
        ResultPoint tl = corners[0];
        ResultPoint tr = corners[1];
        ResultPoint br = corners[3];
        ResultPoint bl = corners[2];
        int dimT = countTransitions(tl, tr);
        int dimL = countTransitions(tr, br);
        int dimB = countTransitions(br, bl);
        int dimR = countTransitions(bl, tl);
        ResultPoint[] order = {bl, tl, tr, br};
        if (dimT > dimL) {
            order[0] = tl;
            order[1] = tr;
            order[2] = br;
            order[3] = bl;
            dimT = dimL;
        }

        if (dimT > dimB) {
            order[0] = tr;
            order[1] = br;
            order[2] = bl;
            order[3] = tl;
            dimT = dimB;
        }

        if (dimT > dimR) {
            order[0] = br;
            order[1] = bl;
            order[2] = tl;
            order[3] = tr;
        }
        return order;
    }


    /**
     * Writes one of two cyclic orders back into the same array and returns it, so the caller's
     * array is changed in place.
     */
    private ResultPoint[] rotateCorners(ResultPoint[] corners) {
        ResultPoint tl = corners[0];
        ResultPoint tr = corners[1];
        ResultPoint br = corners[2];
        ResultPoint bl = corners[3];
        int dimR = countTransitions(tl, bl);
        // Both probe points sit 1/((dimR + 1) * 4 + 1) of the way along the tr–br edge, one
        // measured from each end.
        ResultPoint brAlign = interpolate(tr, br, (dimR + 1) << 2);
        ResultPoint tlAlign = interpolate(br, tr, (dimR + 1) << 2);
        int dimBrAlignTl = countTransitions(brAlign, tl);

        int dimTlAlignBl = countTransitions(tlAlign, bl);
        // A tie selects the second order, which starts with tr.
        if (dimBrAlignTl < dimTlAlignBl) {
            corners[0] = tl;
            corners[1] = tr;
            corners[2] = br;
            corners[3] = bl;
        } else {
            corners[0] = tr;
            corners[1] = br;
            corners[2] = bl;
            corners[3] = tl;
        }
        return corners;
    }

    private boolean isInImage(ResultPoint point) {
        float x = point.getX();
        float y = point.getY();

        // x may equal 0, but y must be strictly above 0; both must stay below the image width and
        // height.
        return x >= 0 && x < image.getWidth() && y > 0 && y < image.getHeight();
    }

    /**
     * Moves the point one pixel away from the given center on both axes.
     *
     * @param point          Point to move
     * @param otherToWithinX x coordinate of the center
     * @param otherToWithinY y coordinate of the center
     * @return new Point value
     */
    private static ResultPoint pushOutward(ResultPoint point, float otherToWithinX, float otherToWithinY) {
        float x = point.getX();
        float y = point.getY();
        // A coordinate equal to the centre is not less than it, so it moves by +1.
        float newX = x < otherToWithinX ? x - 1 : x + 1;
        float newY = y < otherToWithinY ? y - 1 : y + 1;
        return new ResultPoint(newX, newY);
    }

    /**
     * Samples each module at its centre, hence the 0.5 offsets in the destination grid. Source
     * corners are passed as topLeft, bottomLeft, bottomRight, topRight, so grid x runs from
     * topLeft toward bottomLeft. GridSampler throws NotFoundException when sampled points fall too
     * far outside the image.
     */
    private static BitMatrix sampleGrid(
            BitMatrix image,
            ResultPoint topLeft,
            ResultPoint topRight,
            ResultPoint bottomRight,
            ResultPoint bottomLeft,
            int dimX,
            int dimY) throws NotFoundException {

        GridSampler sampler = GridSampler.getInstance();

        return sampler.sampleGrid(image,
                dimX,
                dimY,
                0.5f,
                0.5f,
                dimX - 0.5f,
                0.5f,
                dimX - 0.5f,
                dimY - 0.5f,
                0.5f,
                dimY - 0.5f,
                topLeft.getX(),
                topLeft.getY(),
                bottomLeft.getX(),
                bottomLeft.getY(),
                bottomRight.getX(),
                bottomRight.getY(),
                topRight.getX(),
                topRight.getY());

    }

    /**
     * Returns the point lying 1 / (gap + 1) of the way from end1 towards end2.
     *
     * @param end1 start point
     * @param end2 end point
     * @param gap  number of parts the segment is divided into, minus one
     * @return interpolated point
     */
    private static ResultPoint interpolate(ResultPoint end1, ResultPoint end2, int gap) {
        // xDiff is divided at the next step while yDiff is divided here; both end up as the same
        // fraction. Example: end1 (0, 0), end2 (10, 20), gap 4 gives (2, 4).
        float xDiff = end2.getX() - end1.getX();
        float yDiff = (end2.getY() - end1.getY()) / (gap + 1f);
        float newX = end1.getX() + xDiff / (gap + 1f);
        float newY = end1.getY() + yDiff;
        return new ResultPoint(newX, newY);
    }


    /**
     * Pushes each corner one pixel away from the centre and then shifts it along two neighbouring edges
     * by a fraction derived from the transition counts.
     *
     * @param points the four corners
     * @return adjusted 4 corner positions
     */
    private ResultPoint[] adjustCorners(ResultPoint[] points) {
        ResultPoint tl = points[0];
        ResultPoint tr = points[1];
        ResultPoint br = points[2];
        ResultPoint bl = points[3];

        // Number of transitions along the tl-bl and br-bl edges
        int dimT = countTransitions(tl, bl) + 1;
        int dimR = countTransitions(br, bl) + 1;

        // The seg1 and seg2 probes sit just off tl and br toward tr; their transition counts to
        // bl, plus one and rounded up to even, set the shift fractions.
        ResultPoint seg1 = interpolate(tl, tr, (dimR << 2));
        ResultPoint seg2 = interpolate(br, tr, (dimT << 2));
        int dimSeg1 = countTransitions(seg1, bl) + 1;
        int dimSeg2 = countTransitions(seg2, bl) + 1;
        // An odd count is bumped to the next even value, e.g. 7 becomes 8.
        if ((dimSeg1 & 0x01) == 1) {
            dimSeg1++;
        }
        if ((dimSeg2 & 0x01) == 1) {
            dimSeg2++;
        }

        // Geometric centre of the four corners
        float centerX = (tl.getX() + tr.getX() + br.getX() + bl.getX()) / 4f;
        float centerY = (tl.getY() + tr.getY() + br.getY() + bl.getY()) / 4f;
        tl = pushOutward(tl, centerX, centerY);
        tr = pushOutward(tr, centerX, centerY);
        br = pushOutward(br, centerX, centerY);
        bl = pushOutward(bl, centerX, centerY);

        // Each result is first shifted along its top or bottom edge by 1/(dimSeg2 * 4 + 1), e.g.
        // 1/33 for dimSeg2 8, and then toward the diagonal neighbour by 1/(dimSeg1 * 4 + 1).
        ResultPoint start1 = interpolate(tl, tr, (dimSeg2 << 2));
        ResultPoint end1 = interpolate(start1, bl, (dimSeg1 << 2));
        ResultPoint start2 = interpolate(tr, tl, (dimSeg2 << 2));
        ResultPoint end2 = interpolate(start2, br, (dimSeg1 << 2));
        ResultPoint start3 = interpolate(br, bl, (dimSeg2 << 2));
        ResultPoint end3 = interpolate(start3, tr, (dimSeg1 << 2));
        ResultPoint start4 = interpolate(bl, br, (dimSeg2 << 2));
        ResultPoint end4 = interpolate(start4, tl, (dimSeg1 << 2));
        // Returns a new array, so the points passed in are left as they were.
        return new ResultPoint[]{end1, end2, end3, end4};
    }

    /**
     * counts the number of black/white transitions between two points, using something like
     * the Bresenham algorithm.
     */
    private int countTransitions(ResultPoint from, ResultPoint to) {
        // Coordinates are truncated to ints, so sub-pixel parts of the corner positions are
        // dropped.
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        // On a steep line x and y are swapped, so the loop always steps one pixel along the longer
        // axis.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Standard Bresenham error term: y advances once the accumulated dy passes half of dx.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The starting colour comes from the first pixel, so only changes after it count. Because
        // the loop stops when x reaches toX, the end pixel is never sampled, and equal truncated x
        // values give 0.
        boolean inside = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isInside = image.get(steep ? y : x, steep ? x : y);
            if (isInside != inside) {
                transitions++;
                inside = isInside;
            }
            error += dy;
            if (error > 0) {
                // Stops early if y has already reached its target and the error term would push it
                // past it.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }

    public DetectorResult detect() throws NotFoundException {
        // Throws NotFoundException when no white rectangle is found.
        ResultPoint[] corners = finder.detect();
        corners = orderCorners(corners);
        corners = rotateCorners(corners);
        // Overwrites whatever corner was at index 3 with the estimated one.
        corners[3] = findFourthCorner(corners);
        if (corners[3] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        corners = adjustCorners(corners);
        ResultPoint tl = corners[0];
        ResultPoint tr = corners[1];
        ResultPoint br = corners[2];
        ResultPoint bl = corners[3];
        // Grid size is the transition count plus one, rounded up to even: 20 transitions give 21
        // and then 22.
        int dimX = countTransitions(tl, bl) + 1;
        int dimY = countTransitions(br, bl) + 1;
        if ((dimX & 0x01) == 1) {
            dimX++;
        }
        if ((dimY & 0x01) == 1) {
            dimY++;
        }
        // Example: 22 by 24 passes (88 < 168 and 96 < 154), so both become 24; 22 by 40 fails
        // because 160 >= 154, so it is kept.
        if (dimX * 4 >= dimY * 7 || dimY * 4 >= dimX * 7) {
            // image differs from a square by more than 75%, don't adjust
        } else {
            // Set to be square
            int max = Math.max(dimX, dimY);
            dimY = dimX = max;
        }
        BitMatrix bits = sampleGrid(image, tl, tr, br, bl, dimX, dimY);
        // The result holds the sampled bits and the adjusted corners in tl, tr, br, bl order.
        return new DetectorResult(bits, new ResultPoint[]{tl, tr, br, bl});
    }
}
