/*
 * Single-method callback receiving the PoolItem31203Model of a picked pool item.
 */
package app.decoration.callback2;

public interface PoolItemListener {

    void onPoolItemPicked(com.quarinex.decoration.editer.model.PoolItem31203Model item);
}
