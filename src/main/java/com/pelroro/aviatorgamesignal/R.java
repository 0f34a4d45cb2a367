package com.pelroro.aviatorgamesignal;

public final class R {
  public static final class color {
    public static final int black = 0x7f050021;
    public static final int purple_200 = 0x7f05024f;
    public static final int purple_500 = 0x7f050250;
    public static final int purple_700 = 0x7f050251;
    public static final int teal_200 = 0x7f05025e;
    public static final int teal_700 = 0x7f05025f;
    public static final int white = 0x7f050262;
    private color() {}
  }
  public static final class drawable {
    public static final int bg = 0x7f070074;
    public static final int ic_launcher_background = 0x7f070084;
    public static final int ic_launcher_foreground = 0x7f070085;
    public static final int icons = 0x7f07008d;
    private drawable() {}
  }
  public static final class id {
    public static final int ResetTime = 0x7f080007;
    public static final int banner_container = 0x7f080059;
    public static final int btnHow = 0x7f080065;
    public static final int btnRound = 0x7f080066;
    public static final int btnStart = 0x7f080067;
    public static final int displayValue = 0x7f0800a4;
    public static final int footer = 0x7f0800ca;
    public static final int imageView = 0x7f0800e4;
    public static final int mainText = 0x7f0800f9;
    private id() {}
  }
  public static final class layout {
    public static final int activity_how_to_use = 0x7f0b001c;
    public static final int activity_instructions = 0x7f0b001d;
    public static final int activity_main = 0x7f0b001e;
    public static final int activity_splash = 0x7f0b001f;
    private layout() {}
  }
  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;
    public static final int ic_launcher_round = 0x7f0d0001;
    private mipmap() {}
  }
  public static final class string {
    public static final int app_name = 0x7f0f001c;
    private string() {}
  }
  public static final class style {
    public static final int Theme_AviatorGameSignal = 0x7f100200;
    private style() {}
  }
  private R() {}
}
