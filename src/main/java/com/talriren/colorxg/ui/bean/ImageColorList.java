package com.talriren.colorxg.ui.bean;

import com.talriren.colorxg.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pictures of each category: a line picture to colour and, at the same index in the default
 * list, its coloured reference. Each list holds at most 20 pictures (MainActivity.initList's id
 * offsets).
 */
public class ImageColorList {

    private static List<Integer> pictures(int drawable, int count) {
        return new ArrayList<>(Collections.nCopies(count, drawable));
    }

    public static List<Integer> getTuiJianList() {
        return pictures(R.drawable.tuijian, 12);
    }

    public static List<Integer> getTuiJianList_default() {
        return pictures(R.drawable.tuijian_default, 12);
    }

    public static List<Integer> getRenWuList() {
        return pictures(R.drawable.renwu, 6);
    }

    public static List<Integer> getRenwuList_default() {
        return pictures(R.drawable.renwu_default, 6);
    }

    public static List<Integer> getDongWuList() {
        return pictures(R.drawable.dongwu, 13);
    }

    public static List<Integer> getDongwuList_deafult() {
        return pictures(R.drawable.dongwu_default, 13);
    }

    public static List<Integer> getHuaDuoList() {
        return pictures(R.drawable.huaduo, 10);
    }

    public static List<Integer> getHuaduoList_deafult() {
        return pictures(R.drawable.huaduo_default, 10);
    }

    public static List<Integer> getChaHuaList() {
        return pictures(R.drawable.chahua, 12);
    }

    public static List<Integer> getChaHuaList_default() {
        return pictures(R.drawable.chahua_default, 12);
    }
}
