package com.zalvolia.Utils;

public class CodeAndDecode { }
