package com.zalvolia.modelclasses;

public class SavedItemModel { }
