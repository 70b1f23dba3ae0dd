/*
 * MediaController subclass that adds nothing beyond the Context constructor.
 */
package zsz.com.commonlib;

import android.content.Context;
import android.widget.MediaController;

/**
 * 视频播放控制器
 *
 */
public class VideoMediaController extends MediaController {
	public VideoMediaController(Context context) {
		super(context);
	}
}
