package com.fenbevio.iskilibrary.model;

import java.util.List;

/**
 * Gson model of an alternative text and target of a checkpoint notification. It applies when all
 * checkpoints of idsWhereAllMustBeVisited, or at least one of idsWhereOneMustBeVisited, were
 * reached before; a missing list never applies.
 */
public class AlternativeCheckpoint {
    /**
     * When this alternative applies, it replaces the checkpoint's own title and dispatch.
     */
    private String title;
    private Dispatch dispatch;
    private List<Integer> idsWhereAllMustBeVisited;
    private List<Integer> idsWhereOneMustBeVisited;

    public String getTitle() {
        return title;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public List<Integer> getIdsWhereAllMustBeVisited() {
        return idsWhereAllMustBeVisited;
    }

    public List<Integer> getIdsWhereOneMustBeVisited() {
        return idsWhereOneMustBeVisited;
    }
}
