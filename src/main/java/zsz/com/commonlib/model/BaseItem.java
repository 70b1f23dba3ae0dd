/*
 * Serializable item record, so it can travel in Intent extras; all fields are primitives or
 * Strings. Grid and list adapters read iconId and content. DownListAdapter uses isShow to choose
 * between the download and delete labels.
 */
package zsz.com.commonlib.model;

import java.io.Serializable;

/**
 * 一个视频项目，在 Intent 中传递
 *
 */
public class BaseItem implements Serializable {
    private int id;
    private int iconId;
    private String content;
    /**
     * False by default. When true, DownListAdapter shows the delete label instead of download.
     */
    private boolean isShow;
    // 新建项目未锁定
    private boolean isLock = false;
    private String picFilename;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public String getPicFilename() {
        return picFilename;
    }

    public void setPicFilename(String picFilename) {
        this.picFilename = picFilename;
    }
}
