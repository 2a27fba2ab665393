/*
 * Counts width patterns for a fixed total: the sum of worsts, split into worsts.length positive
 * parts. countCombinations walks the parts left to right and, for each candidate width of a part,
 * adds the splits of the remainder and subtracts those that break the limits, using an int-only
 * binomial helper.
 */
package barcode;

/**
 * 组合类
 */
public final class Combinations {

    private Combinations() {
    }

    /**
     * 二项式系数。
     * @param n n
     * @param k k
     * @return 返回二项式系数
     */
    private static int binomial(int n, int k) {
        // Gets C(n,k) by multiplying n, n-1, ... down to the larger of k and n-k, and divides by
        // 1, 2, ... as it goes, so the running product stays small and each division is exact;
        // e.g. n=5, k=2: r goes 5, 5/1=5, then 5·4=20, 20/2=10.
        int a = n - k;
        int b;
        if (a > k) {
            b = a;
            a = k;
        } else {
            b = k;
        }
        int r = 1;
        int d = 1;
        for (int i = n; i > b; i--) {
            r *= i;
            if (d <= a) {
                r /= d;
                d++;
            }
        }
        while (d <= a) {
            r /= d;
            d++;
        }
        return r;
    }

    /**
     * 统计组合数。
     * @return 返回组合数
     */
    public static int countCombinations(int[] worsts,
                                        int repCount, boolean verifyRepCountWithWorsts) {
        int N = 0;
        for (int s : worsts) {
            N += s;
        }
        int K = worsts.length;
        int tot = 0;
        int xs = 0;
        for (int i = 0; i < K - 1; i++) {
            // Bit i is set while part i tries width 1 and is cleared after each try, so xs==0
            // gates the extra subtraction below.
            xs |= 1 << i;
            int min;
            for (min = 1; min < worsts[i]; min++, xs &= ~(1 << i)) {
                int got = N - min;
                // Counts the splits of the remaining got among the K-i-1 later parts, each at
                // least 1: C(got-1, K-i-2).
                int n = binomial(got - 1, K - i - 2);
                if (verifyRepCountWithWorsts && xs == 0 && got - (K - i - 1) >= K - i - 1) {
                    n -= binomial(got - K + i, K - i - 2);
                }
                if (K - i - 1 > 1) {
                    int lessThan = 0;
                    // Removes splits in which a later part exceeds repCount: for each too-large
                    // value u, the rest splits C(got-u-1, K-i-3) ways, counted once per position.
                    for (int u = got - (K - i - 2); u > repCount; u--) {
                        lessThan += binomial(got - u - 1, K - i - 3);
                    }
                    n -= lessThan * (K - 1 - i);
                } else if (got > repCount) {
                    n--;
                }
                tot += n;
            }
            // The loop leaves min at worsts[i] (or 1), so later parts share only what this part
            // did not take.
            N -= min;
        }
        return tot;
    }

}
