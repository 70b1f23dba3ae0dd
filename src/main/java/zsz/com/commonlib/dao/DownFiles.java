/*
 * Deletes a file by path and ignores whether File.delete succeeded.
 */
package zsz.com.commonlib.dao;

import java.io.File;

/**
 * 已下载文件的处理
 *
 */
public class DownFiles {
    // 删除文件
    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
