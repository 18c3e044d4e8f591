package com.zalvolia.Utils;

public class DefensiveURLSpan { }
