/*
 * A greenDAO entity for one colouring picture. The four list fields are parallel, so index i of
 * xList, yList, colorList and typeList together describe the i-th fill. Each list is stored as one
 * comma-joined TEXT column through InterConverter.
 */
package com.talriren.colorxg.db;

import com.talriren.colorxg.ui.bean.InterConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One picture to colour: its drawables, lock and finish state, the saved file and the recorded
 * fills (x, y, colour and palette index of each, Press their count).
 */
@Entity
public class ColorImage {
    /**
     * Null until the row is inserted, when the database assigns the key.
     */
    @Id(autoincrement = true)
    private Long ImageId;
    private int type;
    /**
     * Drawable resource id of the line picture that is decoded and coloured.
     */
    private int Image;
    /**
     * Drawable resource id of the coloured reference shown as the hint.
     */
    private int ImageDefault;
    private boolean isLock;
    private boolean isFinish;
    /**
     * Absolute path of the last saved PNG; while it is null, the grids show the Image drawable
     * instead.
     */
    private String path;
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> colorList;
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> xList;
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> yList;
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> typeList;
    /**
     * The number of recorded fills as decimal text, rewritten after each new fill.
     */
    private String Press;

    /**
     * Sets every column in one call and keeps the given lists as they are.
     */
    public ColorImage(Long ImageId, int type, int Image, int ImageDefault, boolean isLock,
            boolean isFinish, String path, List<Integer> colorList, List<Integer> xList,
            List<Integer> yList, List<Integer> typeList, String Press) {
        this.ImageId = ImageId;
        this.type = type;
        this.Image = Image;
        this.ImageDefault = ImageDefault;
        this.isLock = isLock;
        this.isFinish = isFinish;
        this.path = path;
        this.colorList = colorList;
        this.xList = xList;
        this.yList = yList;
        this.typeList = typeList;
        this.Press = Press;
    }

    public ColorImage() {
    }

    public Long getImageId() {
        return this.ImageId;
    }

    public void setImageId(Long ImageId) {
        this.ImageId = ImageId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImage() {
        return this.Image;
    }

    public void setImage(int Image) {
        this.Image = Image;
    }

    public int getImageDefault() {
        return this.ImageDefault;
    }

    public void setImageDefault(int ImageDefault) {
        this.ImageDefault = ImageDefault;
    }

    public boolean getIsLock() {
        return this.isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean getIsFinish() {
        return this.isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<Integer> getColorList() {
        return this.colorList;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public List<Integer> getXList() {
        return this.xList;
    }

    public void setXList(List<Integer> xList) {
        this.xList = xList;
    }

    public List<Integer> getYList() {
        return this.yList;
    }

    public void setYList(List<Integer> yList) {
        this.yList = yList;
    }

    public List<Integer> getTypeList() {
        return this.typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    public String getPress() {
        return this.Press;
    }

    public void setPress(String Press) {
        this.Press = Press;
    }
}
