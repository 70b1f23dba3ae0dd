/*
 * Builds a fixed list of four BaseItem entries in the inherited mList. Each entry is titled with a
 * numbered range of the original text, uses the shared icon list00, is marked shown and locked,
 * and points to an o-numbered picture file.
 */
package com.qualeza.sanzijing.dao;

import com.qualeza.sanzijing.R;

import java.util.ArrayList;

import zsz.com.commonlib.dao.BaseDAO;
import zsz.com.commonlib.model.BaseItem;

/**
 * 原文系统的
 *
 */
public class OriginalItemDAO extends BaseDAO {
    /**
     * Ids go up in steps of 10, so entry n (1 to 4) has id 10000 + n*10 and file o0n.pgd. For
     * example, the third entry has id 10030 and file o03.pgd.
     */
    public OriginalItemDAO() {
        // A fresh list is assigned first, so the list ends with exactly these four entries.
        mList = new ArrayList<BaseItem>();
        BaseItem item = null;

        item = new BaseItem();
        item.setId(10010);
        item.setIconId(R.drawable.list00);
        item.setContent("原文01.人之初~~贵以专");
        item.setIsShow(true);
        item.setIsLock(true);
        item.setPicFilename("o01.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(10020);
        item.setIconId(R.drawable.list00);
        item.setContent("原文02.昔孟母~~名俱扬");
        item.setIsShow(true);
        item.setIsLock(true);
        item.setPicFilename("o02.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(10030);
        item.setIconId(R.drawable.list00);
        item.setContent("原文03.养不教~~老何为");
        item.setIsShow(true);
        item.setIsLock(true);
        item.setPicFilename("o03.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(10040);
        item.setIconId(R.drawable.list00);
        item.setContent("原文04.玉不琢~~习礼仪");
        item.setIsShow(true);
        item.setIsLock(true);
        item.setPicFilename("o04.pgd");
        mList.add(item);
    }
}
