package com.zalvolia.modelclasses;

public class CoolDealsFields { }
