/*
 * Builds a fixed, in-memory catalogue of list entries and stores it in the inherited mList: one
 * leading entry followed by forty-six numbered sections. Each entry is a BaseItem with an id, a
 * drawable icon, a display title, a visibility flag, an optional lock flag and a picture file
 * name. The constructor only creates items, sets their fields and appends them in display order.
 * As a result, a list position maps to a fixed entry, and the catalogue is complete as soon as
 * construction returns.
 */
package com.qualeza.sanzijing.dao;

import android.content.Context;

import com.qualeza.sanzijing.R;

import java.util.ArrayList;

import zsz.com.commonlib.dao.BaseDAO;
import zsz.com.commonlib.model.BaseItem;

/**
 * 返回的数据信息内容
 *
 */
public class DataItemDAO extends BaseDAO {
    /**
     * Fills mList with 47 entries. Index 0 has id 1111. Each index n from 1 to 46 has id n*100,
     * icon listNN and picture sNN.pgd, where NN is n written with two digits, and its title begins
     * with the same NN. For example, index 5 gives id 500, R.drawable.list05, s05.pgd and a title
     * starting with 05. A new section is added by appending a block that continues both the id
     * step and the file numbering.
     */
    public DataItemDAO(Context context) {
        // A fresh list is assigned before anything is added, so the blocks below always fill an
        // empty list and end with exactly 47 items, whatever mList held before.
        mList = new ArrayList<BaseItem>();
        // One variable is reused for every entry. Each block must start with new BaseItem();
        // otherwise its setters would change the object already added, and the list would hold one
        // item several times.
        BaseItem item = null;

        // Leading entry: its id 1111 does not follow the step-of-100 rule of the numbered
        // sections, so its id cannot be worked out from its position.
        item = new BaseItem();
        item.setId(1111);
        // Icon ids come from R.drawable at compile time. In this class, list00 is used only by
        // this leading entry.
        item.setIconId(R.drawable.list00);
        item.setContent("纯原文-视频");
        // Every block in this class sets isShow to true.
        item.setIsShow(true);
        // The leading entry is the only one here set to locked. The next four sections are
        // explicitly set to unlocked.
        item.setIsLock(true);
        // This picture name is also used by section 01 below, so both entries refer to the same
        // file.
        item.setPicFilename("s01.pgd");
        mList.add(item);

        // First numbered section: id 100 = 1 * 100, icon list01 and file s01.pgd, and its title
        // starts with 01.
        item = new BaseItem();
        item.setId(100);
        item.setIconId(R.drawable.list01);
        item.setContent("01 人之初...");
        item.setIsShow(true);
        // The sections with ids 100, 200, 300 and 400 set the lock flag to false explicitly.
        item.setIsLock(false);
        item.setPicFilename("s01.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(200);
        item.setIconId(R.drawable.list02);
        item.setContent("02 昔孟母...");
        item.setIsShow(true);
        item.setIsLock(false);
        item.setPicFilename("s02.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(300);
        item.setIconId(R.drawable.list03);
        item.setContent("03 养不教...");
        item.setIsShow(true);
        item.setIsLock(false);
        item.setPicFilename("s03.pgd");
        mList.add(item);


        item = new BaseItem();
        item.setId(400);
        item.setIconId(R.drawable.list04);
        item.setContent("04 玉不琢...");
        item.setIsShow(true);
        item.setIsLock(false);
        item.setPicFilename("s04.pgd");
        mList.add(item);

        // From id 500 on, no block calls setIsLock, so these entries keep whatever lock state a
        // new BaseItem starts with. To give one of them a definite state, add the call to its
        // block.
        item = new BaseItem();
        item.setId(500);
        item.setIconId(R.drawable.list05);
        item.setContent("05 香九龄...");
        item.setIsShow(true);
        item.setPicFilename("s05.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(600);
        item.setIconId(R.drawable.list06);
        item.setContent("06 首孝悌...");
        item.setIsShow(true);
        item.setPicFilename("s06.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(700);
        item.setIconId(R.drawable.list07);
        item.setContent("07 三才者...");
        item.setIsShow(true);
        item.setPicFilename("s07.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(800);
        item.setIconId(R.drawable.list08);
        item.setContent("08 曰春夏...");
        item.setIsShow(true);
        item.setPicFilename("s08.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(900);
        item.setIconId(R.drawable.list09);
        item.setContent("09 曰水火...");
        item.setIsShow(true);
        item.setPicFilename("s09.pgd");
        mList.add(item);


        // Section 10: id 1000 = 10 * 100, icon list10 and file s10.pgd. From here on, the numbers
        // already have two digits and need no leading zero.
        item = new BaseItem();
        item.setId(1000);
        item.setIconId(R.drawable.list10);
        item.setContent("10 稻粱菽...");
        item.setIsShow(true);
        item.setPicFilename("s10.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(1100);
        item.setIconId(R.drawable.list11);
        item.setContent("11 曰喜怒....");
        item.setIsShow(true);
        item.setPicFilename("s11.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(1200);
        item.setIconId(R.drawable.list12);
        item.setContent("12 酸苦甘...");
        item.setIsShow(true);
        item.setPicFilename("s12.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(1300);
        item.setIconId(R.drawable.list13);
        item.setContent("13 宫商角...");
        item.setIsShow(true);
        item.setPicFilename("s13.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(1400);
        item.setIconId(R.drawable.list14);
        item.setContent("14 九族者...");
        item.setIsShow(true);
        item.setPicFilename("s14.pgd");
        mList.add(item);


        item = new BaseItem();
        item.setId(1500);
        item.setIconId(R.drawable.list15);
        item.setContent("15 五伦者...");
        item.setIsShow(true);
        item.setPicFilename("s15.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(1600);
        item.setIconId(R.drawable.list16);
        item.setContent("16 有伯叔...");
        item.setIsShow(true);
        item.setPicFilename("s16.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(1700);
        item.setIconId(R.drawable.list17);
        item.setContent("17 凡训蒙...");
        item.setIsShow(true);
        item.setPicFilename("s17.pgd");
        mList.add(item);
        // This block follows the previous add without a blank line. It still starts with a new
        // BaseItem, so the previous entry is not touched.
        item = new BaseItem();
        item.setId(1800);
        item.setIconId(R.drawable.list18);
        item.setContent("18 唯书学...");
        item.setIsShow(true);
        item.setPicFilename("s18.pgd");
        mList.add(item);
        item = new BaseItem();
        item.setId(1900);
        item.setIconId(R.drawable.list19);
        item.setContent("19 若广学...");
        item.setIsShow(true);
        item.setPicFilename("s19.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2000);
        item.setIconId(R.drawable.list20);
        item.setContent("20 论语者...");
        item.setIsShow(true);
        item.setPicFilename("s20.pgd");
        mList.add(item);


        item = new BaseItem();
        item.setId(2100);
        item.setIconId(R.drawable.list21);
        item.setContent("21 作中庸...");
        item.setIsShow(true);
        item.setPicFilename("s21.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2200);
        item.setIconId(R.drawable.list22);
        item.setContent("22 孝经通...");
        item.setIsShow(true);
        item.setPicFilename("s22.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2300);
        item.setIconId(R.drawable.list23);
        item.setContent("23 有连山...");
        item.setIsShow(true);
        item.setPicFilename("s23.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2400);
        item.setIconId(R.drawable.list24);
        item.setContent("24 周礼者...");
        item.setIsShow(true);
        item.setPicFilename("s24.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2500);
        item.setIconId(R.drawable.list25);
        item.setContent("25 三传者...");
        item.setIsShow(true);
        item.setPicFilename("s25.pgd");
        mList.add(item);
        // Section 26 repeats the same pattern: id 2600, icon list26 and file s26.pgd.
        item = new BaseItem();
        item.setId(2600);
        item.setIconId(R.drawable.list26);
        item.setContent("26 古圣著...");
        item.setIsShow(true);
        item.setPicFilename("s26.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2700);
        item.setIconId(R.drawable.list27);
        item.setContent("27 古九流...");
        item.setIsShow(true);
        item.setPicFilename("s27.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2800);
        item.setIconId(R.drawable.list28);
        item.setContent("28 自羲农...");
        item.setIsShow(true);
        item.setPicFilename("s28.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(2900);
        item.setIconId(R.drawable.list29);
        item.setContent("29 夏有禹...");
        item.setIsShow(true);
        item.setPicFilename("s29.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3000);
        item.setIconId(R.drawable.list30);
        item.setContent("30 汤伐夏...");
        item.setIsShow(true);
        item.setPicFilename("s30.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3100);
        item.setIconId(R.drawable.list31);
        item.setContent("31 周共和...");
        item.setIsShow(true);
        item.setPicFilename("s31.pgd");
        mList.add(item);
        // Section 32: id 3200 = 32 * 100, icon list32 and file s32.pgd.
        item = new BaseItem();
        item.setId(3200);
        item.setIconId(R.drawable.list32);
        item.setContent("32 始春秋...");
        item.setIsShow(true);
        item.setPicFilename("s32.pgd");
        mList.add(item);
        item = new BaseItem();
        item.setId(3300);
        item.setIconId(R.drawable.list33);
        item.setContent("33 高祖兴...");
        item.setIsShow(true);
        item.setPicFilename("s33.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3400);
        item.setIconId(R.drawable.list34);
        item.setContent("34 魏蜀吴...");
        item.setIsShow(true);
        item.setPicFilename("s34.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3500);
        item.setIconId(R.drawable.list35);
        item.setContent("35 北元魏...");
        item.setIsShow(true);
        item.setPicFilename("s35.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3600);
        item.setIconId(R.drawable.list36);
        item.setContent("36 唐高祖...");
        item.setIsShow(true);
        item.setPicFilename("s36.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3700);
        item.setIconId(R.drawable.list37);
        item.setContent("37 梁唐晋...");
        item.setIsShow(true);
        item.setPicFilename("s37.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3800);
        item.setIconId(R.drawable.list38);
        item.setContent("38 辽与金...");
        item.setIsShow(true);
        item.setPicFilename("s38.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(3900);
        item.setIconId(R.drawable.list39);
        item.setContent("39 太祖兴...");
        item.setIsShow(true);
        item.setPicFilename("s39.pgd");
        mList.add(item);

        // Section 40: id 4000 = 40 * 100. The largest id in the list is 4600, well within int
        // range.
        item = new BaseItem();
        item.setId(4000);
        item.setIconId(R.drawable.list40);
        item.setContent("40 清太祖...");
        item.setIsShow(true);
        item.setPicFilename("s40.pgd");
        mList.add(item);
        item = new BaseItem();
        item.setId(4100);
        item.setIconId(R.drawable.list41);
        item.setContent("41 史虽繁...");
        item.setIsShow(true);
        item.setPicFilename("s41.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(4200);
        item.setIconId(R.drawable.list42);
        item.setContent("42 历代事...");
        item.setIsShow(true);
        item.setPicFilename("s42.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(4300);
        item.setIconId(R.drawable.list43);
        item.setContent("43 宋周程...");
        item.setIsShow(true);
        item.setPicFilename("s43.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(4400);
        item.setIconId(R.drawable.list44);
        item.setContent("44 凡学者...");
        item.setIsShow(true);
        item.setPicFilename("s44.pgd");
        mList.add(item);

        item = new BaseItem();
        item.setId(4500);
        item.setIconId(R.drawable.list45);
        item.setContent("45 赵中令...");
        item.setIsShow(true);
        item.setPicFilename("s45.pgd");
        mList.add(item);

        // Final section: id 4600, icon list46 and file s46.pgd. R.drawable must define every icon
        // from list00 to list46, or this class does not compile.
        item = new BaseItem();
        item.setId(4600);
        item.setIconId(R.drawable.list46);
        item.setContent("46 如囊萤...");
        item.setIsShow(true);
        item.setPicFilename("s46.pgd");
        // After this add, the list holds 47 items: the leading entry at index 0 and sections 1 to
        // 46 at indexes 1 to 46.
        mList.add(item);

    }
}
