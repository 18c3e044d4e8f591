package com.zalvolia.cg_notification_chat.constants;

public class Constants { }
