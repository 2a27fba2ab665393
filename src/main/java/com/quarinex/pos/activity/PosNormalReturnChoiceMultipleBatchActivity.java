package com.quarinex.pos.activity;

import com.quarinex.pos.model.QueryGoodsResponse;

import java.util.ArrayList;
import java.util.List;

import annotations.Route;

/**
 * Batch entry for a combination returned without an order: batches are entered for each
 * lot-controlled child goods, and each child's return count is the sum of its batches.
 */
@Route(path = "normalreturnchoicemultiplebatch")
public class PosNormalReturnChoiceMultipleBatchActivity extends PosNormalReturnChoiceSingleBatchActivity {

    private final List<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> children = new ArrayList<>();

    @Override
    public List<BatchTarget> buildTargets(QueryGoodsResponse.ProductsBean.RowsBean row) {
        List<BatchTarget> list = new ArrayList<>();
        children.clear();
        if (row.getVecBindPo() == null) {
            return list;
        }
        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean child : row.getVecBindPo()) {
            if (child.getIslotcontrolX() == 1) {
                children.add(child);
                list.add(new BatchTarget(child.getSkuTitleX(), child.getErpCodeX(), child.getAddBatchInfoList()));
            }
        }
        return list;
    }

    @Override
    public void applyCounts(QueryGoodsResponse.ProductsBean.RowsBean row, List<BatchTarget> targets) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setReturnNum(sum(targets.get(i).batches));
        }
    }
}
