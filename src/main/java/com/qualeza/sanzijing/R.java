package com.qualeza.sanzijing;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int del_done=0x7f040001;
        public static final int del_down=0x7f040002;
        public static final int del_up=0x7f040003;
        public static final int out=0x7f040004;
        public static final int scale_in=0x7f040005;
        public static final int scale_out=0x7f040006;
    }
    public static final class attr {
        public static final int auto_play=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f05000b;
        public static final int blue=0x7f05000a;
        public static final int hilite=0x7f050000;
        public static final int light=0x7f050001;
        public static final int purple=0x7f050008;
        public static final int puzzle_dark=0x7f050002;
        public static final int puzzle_foreground=0x7f050003;
        public static final int puzzle_hint_0=0x7f050004;
        public static final int puzzle_hint_1=0x7f050005;
        public static final int puzzle_hint_2=0x7f050006;
        public static final int puzzle_selected=0x7f050007;
        public static final int red=0x7f050009;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070002;
        public static final int activity_vertical_margin=0x7f070003;
        public static final int position_size_unit=0x7f070001;
        public static final int text_size_unit=0x7f070000;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int alert=0x7f020001;
        public static final int back=0x7f020002;
        public static final int bg2=0x7f020003;
        public static final int book=0x7f020004;
        public static final int browse=0x7f020005;
        public static final int button=0x7f020006;
        public static final int cards=0x7f020007;
        public static final int default_homebg=0x7f020008;
        public static final int delete=0x7f020009;
        public static final int divider=0x7f02000a;
        public static final int down=0x7f02000b;
        public static final int downplay=0x7f02000c;
        public static final int exit=0x7f02000d;
        public static final int exitnew=0x7f02000e;
        public static final int first=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int ic_media_fwd=0x7f020011;
        public static final int ic_media_pause=0x7f020012;
        public static final int ic_media_pause1=0x7f020013;
        public static final int ic_media_play=0x7f020014;
        public static final int ic_media_play1=0x7f020015;
        public static final int ic_media_rew=0x7f020016;
        public static final int icon_down=0x7f020017;
        public static final int icon_exit=0x7f020018;
        public static final int icon_game=0x7f020019;
        public static final int icon_help=0x7f02001a;
        public static final int icon_home=0x7f02001b;
        public static final int icon_more=0x7f02001c;
        public static final int icon_pass=0x7f02001d;
        public static final int icon_pass2=0x7f02001e;
        public static final int icon_play=0x7f02001f;
        public static final int icon_reset=0x7f020020;
        public static final int icon_share=0x7f020021;
        public static final int icon_talk=0x7f020022;
        public static final int icon_video=0x7f020023;
        public static final int image=0x7f020024;
        public static final int info=0x7f020025;
        public static final int list00=0x7f020026;
        public static final int list01=0x7f020027;
        public static final int list02=0x7f020028;
        public static final int list03=0x7f020029;
        public static final int list04=0x7f02002a;
        public static final int list05=0x7f02002b;
        public static final int list06=0x7f02002c;
        public static final int list07=0x7f02002d;
        public static final int list08=0x7f02002e;
        public static final int list09=0x7f02002f;
        public static final int list10=0x7f020030;
        public static final int list11=0x7f020031;
        public static final int list12=0x7f020032;
        public static final int list13=0x7f020033;
        public static final int list14=0x7f020034;
        public static final int list15=0x7f020035;
        public static final int list16=0x7f020036;
        public static final int list17=0x7f020037;
        public static final int list18=0x7f020038;
        public static final int list19=0x7f020039;
        public static final int list20=0x7f02003a;
        public static final int list21=0x7f02003b;
        public static final int list22=0x7f02003c;
        public static final int list23=0x7f02003d;
        public static final int list24=0x7f02003e;
        public static final int list25=0x7f02003f;
        public static final int list26=0x7f020040;
        public static final int list27=0x7f020041;
        public static final int list28=0x7f020042;
        public static final int list29=0x7f020043;
        public static final int list30=0x7f020044;
        public static final int list31=0x7f020045;
        public static final int list32=0x7f020046;
        public static final int list33=0x7f020047;
        public static final int list34=0x7f020048;
        public static final int list35=0x7f020049;
        public static final int list36=0x7f02004a;
        public static final int list37=0x7f02004b;
        public static final int list38=0x7f02004c;
        public static final int list39=0x7f02004d;
        public static final int list40=0x7f02004e;
        public static final int list41=0x7f02004f;
        public static final int list42=0x7f020050;
        public static final int list43=0x7f020051;
        public static final int list44=0x7f020052;
        public static final int list45=0x7f020053;
        public static final int list46=0x7f020054;
        public static final int logo=0x7f020055;
        public static final int logo_audiobook=0x7f020056;
        public static final int logo_babyflashcards=0x7f020057;
        public static final int logo_bookdaodejing=0x7f020058;
        public static final int logo_calculate=0x7f020059;
        public static final int logo_childtangpoem=0x7f02005a;
        public static final int logo_dizigui=0x7f02005b;
        public static final int logo_enbeginer=0x7f02005c;
        public static final int logo_enlighten=0x7f02005d;
        public static final int logo_game24point=0x7f02005e;
        public static final int logo_geography=0x7f02005f;
        public static final int logo_idiomstory=0x7f020060;
        public static final int logo_learnidiom=0x7f020061;
        public static final int logo_midpinyin=0x7f020062;
        public static final int logo_pintu=0x7f020063;
        public static final int logo_pintushizi=0x7f020064;
        public static final int logo_qianziwen=0x7f020065;
        public static final int logo_riddle=0x7f020066;
        public static final int logo_sanzijing=0x7f020067;
        public static final int logo_simplepinyin=0x7f020068;
        public static final int logo_smartsnake=0x7f020069;
        public static final int logo_trytolink=0x7f02006a;
        public static final int message=0x7f02006b;
        public static final int pageid=0x7f02006c;
        public static final int pageidred=0x7f02006d;
        public static final int portrait=0x7f02006e;
        public static final int read=0x7f02006f;
        public static final int refresh=0x7f020070;
        public static final int refresh_button=0x7f020071;
        public static final int rightarrow=0x7f020072;
        public static final int sound_off=0x7f020073;
        public static final int sound_on=0x7f020074;
        public static final int start=0x7f020075;
        public static final int start_play=0x7f020076;
        public static final int stop=0x7f020077;
        public static final int title_down=0x7f020078;
        public static final int title_new_normal=0x7f020079;
        public static final int title_new_selected=0x7f02007a;
        public static final int title_reload_normal=0x7f02007b;
        public static final int title_reload_selected=0x7f02007c;
        public static final int titlebar_lightgray_bg=0x7f02007d;
        public static final int v=0x7f02007e;
        public static final int write_button=0x7f02007f;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0043;
        public static final int alpha=0x7f0a001e;
        public static final int appList=0x7f0a0015;
        public static final int btnBack=0x7f0a0012;
        public static final int btnCancel=0x7f0a0023;
        public static final int btnDown=0x7f0a000a;
        public static final int btnExit=0x7f0a0010;
        public static final int btnFwd=0x7f0a002f;
        public static final int btnHelp=0x7f0a000c;
        public static final int btnHome=0x7f0a0006;
        public static final int btnMore=0x7f0a000e;
        public static final int btnOk=0x7f0a0022;
        public static final int btnPause=0x7f0a002e;
        public static final int btnPlay=0x7f0a003c;
        public static final int btnRefresh=0x7f0a0014;
        public static final int btnReplay=0x7f0a003d;
        public static final int btnRew=0x7f0a002d;
        public static final int btnShare=0x7f0a0008;
        public static final int btnStop=0x7f0a003e;
        public static final int ctTime=0x7f0a0039;
        public static final int edtMsg=0x7f0a0021;
        public static final int imgBrowse=0x7f0a001a;
        public static final int imgCardPic=0x7f0a001f;
        public static final int imgDelete=0x7f0a0026;
        public static final int imgDetail=0x7f0a0037;
        public static final int imgDown=0x7f0a001c;
        public static final int imgLogo=0x7f0a0016;
        public static final int imgPic=0x7f0a0024;
        public static final int imgPlay=0x7f0a0029;
        public static final int imgSong=0x7f0a0035;
        public static final int layoutGridView=0x7f0a002b;
        public static final int linearAd=0x7f0a0028;
        public static final int llButton=0x7f0a002c;
        public static final int llPlayerView=0x7f0a0038;
        public static final int llTime=0x7f0a0030;
        public static final int progress=0x7f0a003f;
        public static final int progressBar1=0x7f0a0033;
        public static final int progressBarWait=0x7f0a0003;
        public static final int reAction=0x7f0a0019;
        public static final int relate=0x7f0a0000;
        public static final int relateRight=0x7f0a0004;
        public static final int sb=0x7f0a003a;
        public static final int scrollLayouts=0x7f0a0001;
        public static final int seekBar1=0x7f0a0032;
        public static final int tvCardTitle=0x7f0a0020;
        public static final int tvDown=0x7f0a000b;
        public static final int tvExit=0x7f0a0011;
        public static final int tvHelp=0x7f0a000d;
        public static final int tvHome=0x7f0a0007;
        public static final int tvInfo=0x7f0a0002;
        public static final int tvMore=0x7f0a000f;
        public static final int tvShare=0x7f0a0009;
        public static final int tvSongName=0x7f0a0036;
        public static final int tvWaiting=0x7f0a0041;
        public static final int tv_page=0x7f0a0005;
        public static final int txtBrowse=0x7f0a001b;
        public static final int txtContact=0x7f0a0018;
        public static final int txtCurrentTime=0x7f0a0031;
        public static final int txtData=0x7f0a0025;
        public static final int txtDelete=0x7f0a0027;
        public static final int txtDesc=0x7f0a0017;
        public static final int txtDown=0x7f0a001d;
        public static final int txtEndTime=0x7f0a0034;
        public static final int txtPlay=0x7f0a002a;
        public static final int txtTitle=0x7f0a0013;
        public static final int txtTotal=0x7f0a003b;
        public static final int videoPlayView1=0x7f0a0040;
        public static final int webView1=0x7f0a0042;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int app_more=0x7f030001;
        public static final int applist_view=0x7f030002;
        public static final int carditem=0x7f030003;
        public static final int confirm=0x7f030004;
        public static final int dataitem=0x7f030005;
        public static final int down_item=0x7f030006;
        public static final int down_list=0x7f030007;
        public static final int downplay_item=0x7f030008;
        public static final int itemgridview=0x7f030009;
        public static final int main=0x7f03000a;
        public static final int media_controller=0x7f03000b;
        public static final int original_item=0x7f03000c;
        public static final int player_view=0x7f03000d;
        public static final int progress=0x7f03000e;
        public static final int video_play=0x7f03000f;
        public static final int web_view=0x7f030010;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f060014;
        public static final int app_name=0x7f060001;
        public static final int cancel_btn=0x7f060005;
        public static final int exit_msg=0x7f060002;
        public static final int exit_title=0x7f060003;
        public static final int gameexit=0x7f060011;
        public static final int gaming=0x7f060007;
        public static final int hello=0x7f060000;
        public static final int hello_world=0x7f060013;
        public static final int help=0x7f06000e;
        public static final int home=0x7f06000c;
        public static final int ok=0x7f060008;
        public static final int ok_btn=0x7f060004;
        public static final int opinfo=0x7f060012;
        public static final int original=0x7f060015;
        public static final int prompt=0x7f060006;
        public static final int quit=0x7f06000b;
        public static final int reset=0x7f06000a;
        public static final int restart=0x7f060010;
        public static final int select_op=0x7f06000f;
        public static final int share=0x7f06000d;
        public static final int waitingdata=0x7f060009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080001;
        public static final int AppTheme=0x7f080002;
        public static final int common_dialog=0x7f080000;
    }
    public static final class styleable {
        /** Attributes that can be used with a PowerImageView.
           @see #PowerImageView_auto_play
         */
        public static final int[] PowerImageView = {
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.qualeza.sanzijing.R.attr#auto_play}
          attribute's value can be found in the {@link #PowerImageView} array.
         */
        public static final int PowerImageView_auto_play = 0;
    }
}
