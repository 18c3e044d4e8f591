package com.zalvolia.modelclasses;

public class CoolDealsCategories { }
