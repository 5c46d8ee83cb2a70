package com.bumptech.glide;

public class Net {
}
