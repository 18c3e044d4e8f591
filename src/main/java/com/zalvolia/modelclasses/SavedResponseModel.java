package com.zalvolia.modelclasses;

public class SavedResponseModel { }
