package com.zalvolia.Utils;

public class Constants { }
