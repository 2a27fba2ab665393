package com.quarinex.router.facade.template;

import java.util.List;

/**
 * Lists the CommandClassResolver classes of a module; each needs a public no-arg constructor.
 */
public interface ICmdValueRoot {

    void loadInto(List<Class<?>> cmdValues);
}
