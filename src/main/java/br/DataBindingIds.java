package br;

/**
 * Variable ids of the developer module's data-binding layout, as the binding compiler generates them (BR).
 */
public class DataBindingIds {
    public static final int ALL = 0;

    public static final int CLICK = 1;

    public static final int VM = 2;
}
