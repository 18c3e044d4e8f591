package com.zalvolia.modelclasses;

public class WhoLikesModel { }
