package server;

/**
 * Material pages served as H5; %s takes the category id.
 */
public final class MaterialServerUrl {

    public static final String MATERIAL_JUMP_MATERIAL_KANBAN = "https://material.apihost.example/material/kanban?categoryId=%s";

    private MaterialServerUrl() {
    }
}
