package com.zalvolia.modelclasses;

public class VideoCategoryList { }
