package constants;

/**
 * Request url of the materials (poster backgrounds) of a page component.
 */
public final class ComponentConstants {

    public static final String COMPONENT_MATERIALS_URL = "https://material.apihost.example/material/component/materials";

    private ComponentConstants() {
    }
}
