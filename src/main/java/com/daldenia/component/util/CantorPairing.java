package com.daldenia.component.util;

/**
 * 康托尔配对函数
 *
 */
/*
    描述：康托尔配对函数（Cantor Pairing Function） ，是一个能将两个自然数映射成一个自然数的函数。
    公式：pair(k1,k2) = (k1+k2)*(k1+k2+1)/2 + k2
 */
public class CantorPairing {
    /**
     * 配对
     * @param k1
     * @param k2
     * @return
     */
    static public long pairCantor(long k1, long k2) {
        long k3 = k1 + k2;
        // Example: k1=1, k2=2 gives k3=3, 3*4/2+2 = 8. Large inputs overflow long silently.
        return k3 * (k3 + 1) / 2 + k2;
    }

    /**
     * 解配对，获得两个自然数
     * 可传递用于存放结果集的数组（可避免多次申请、释放内存）
     * @param pairKey
     * @param pair
     */
    static public void unpairCantor(long pairKey, long[] pair) {
        if (pair == null || pair.length < 2) {
            // A replacement array is local only, so the caller never receives the result when it
            // passes null or a short array.
            pair = new long[2];
        }
        // The double sqrt loses precision for very large keys, so the floor can be off by one
        // there.
        double temp1 = (Math.sqrt(8 * pairKey + 1) - 1) / 2;
        long temp2 = (long)Math.floor(temp1);
        long k2 = pairKey - temp2 * (temp2 + 1) / 2;
        long k1 = temp2 - k2;
        pair[0] = k1;
        pair[1] = k2;
    }
}
