package com.zalvolia.modelclasses;

public class CreatePostCoolDealsModel { }
