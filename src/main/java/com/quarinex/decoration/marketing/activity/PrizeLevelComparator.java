/*
 * Orders prizes by ascending level and is used to re-sort the list after a level is chosen.
 */
package com.quarinex.decoration.marketing.activity;

import com.quarinex.decoration.marketing.model.PrizeInfo;

import java.util.Comparator;

class PrizeLevelComparator implements Comparator<PrizeInfo> {

    private final AddPrizeActivity.LevelSelectListener selectListener;

    public PrizeLevelComparator(AddPrizeActivity.LevelSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int compare(PrizeInfo o1, PrizeInfo o2) {
        // Levels compare as numbers, so level 10 sorts after level 4.
        return Integer.valueOf(o1.getLevel()).compareTo(Integer.valueOf(o2.getLevel()));
    }
}
