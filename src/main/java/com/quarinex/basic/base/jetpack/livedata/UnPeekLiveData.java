/*
 * The public form of the protected event LiveData, with a builder that sets survival time, null
 * acceptance and clearing on a new instance. Defaults match those of the base class.
 */
package com.quarinex.basic.base.jetpack.livedata;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

  @Override
  public void postValue(T value) {
    // LiveData delivers a posted value on the main thread by calling setValue. That call runs the
    // overridden setValue, so posted values take the same consume-and-clear path.
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }

  public static class EventBuilder<T> {

    private int eventSurvivalTime = 1000;
    private boolean allowNullValue;
    private boolean allowToClear = true;

    public EventBuilder() {
    }


    /**
     * The three settings are copied into the new instance, so later builder changes do not affect
     * an event already built.
     */
    public UnPeekLiveData<T> build() {
      UnPeekLiveData<T> event = new UnPeekLiveData<>();
      event.eventSurvivalTime = eventSurvivalTime;
      event.allowNullValue = allowNullValue;
      event.allowToClear = allowToClear;
      return event;
    }

    public EventBuilder<T> setAllowNullValue(boolean allowNullValue) {
      this.allowNullValue = allowNullValue;
      return this;
    }

    public EventBuilder<T> setAllowToClear(boolean allowToClear) {
      this.allowToClear = allowToClear;
      return this;
    }

    public EventBuilder<T> setEventSurvivalTime(int eventSurvivalTime) {
      this.eventSurvivalTime = eventSurvivalTime;
      return this;
    }
  }
}
