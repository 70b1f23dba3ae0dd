/*
 * Holder for one download: the dialog title and message, the save directory, the file name and the
 * source address. FileDownLoad opens downUrl with URL and writes to downPath + downFileName. So
 * downPath must end with a separator, e.g. ".../download/" + "a.apk".
 */
package zsz.com.commonlib.dao;

/**
 * 一个下载任务：标题、提示、保存路径、文件名和地址
 *
 */
public class DownFileItem {
    private String downTitle;
    private String downFileName;
    private String downMsg;
    private String downPath;
    private String downUrl;

    public String getDownTitle() {
        return downTitle;
    }

    public void setDownTitle(String downTitle) {
        this.downTitle = downTitle;
    }

    public String getDownFileName() {
        return downFileName;
    }

    public void setDownFileName(String downFileName) {
        this.downFileName = downFileName;
    }

    public String getDownMsg() {
        return downMsg;
    }

    public void setDownMsg(String downMsg) {
        this.downMsg = downMsg;
    }

    public String getDownPath() {
        return downPath;
    }

    public void setDownPath(String downPath) {
        this.downPath = downPath;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
