package com.zalvolia.modelclasses;

public class BusinessProfile { }
