package com.fs.bean.misc;

/*
 * Stand-in for the fs bean framework (its maker's, served by no registry):
 * imported by this project, with no member called.
 */

public class KnSQL {
}
