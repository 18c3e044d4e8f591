package com.zalvolia.modelclasses;

public class AudioFilesModel { }
