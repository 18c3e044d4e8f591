package com.zalvolia.modelclasses;

public class CommentsModel { }
