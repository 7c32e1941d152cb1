package com.mojang.blaze3d.vertex;

/** Stand-in for the game's vertex buffer uploader: nothing is drawn, so there is nothing to reset. */
public class BufferUploader {
    public static void reset(){}
}
