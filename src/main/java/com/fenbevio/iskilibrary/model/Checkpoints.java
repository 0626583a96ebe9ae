package com.fenbevio.iskilibrary.model;

import java.util.HashMap;

/**
 * Gson model of the checkpoints file (the configuration's IMCheckpointsUrl): an object whose keys
 * are checkpoint set ids, as a tracking dispatch names them in "checkpointsId", and whose values
 * are the sets.
 */
public class Checkpoints extends HashMap<String, Checkpoint> {
}
