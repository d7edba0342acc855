/*
 * Runnable that adds one order to the owner's inventoryList, then passes it, converted by
 * PayOrder.toMap, to the native inventory-finish callback.
 */
package zenvario.pay;

import com.brilavan.pay.manager.PayManagerNative;

import java.util.List;

public class InventoryFinishTask implements Runnable
{
	public final PayOrder item;
	public final PayManagerImpl owner;

	public InventoryFinishTask(PayManagerImpl owner, PayOrder item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void run()
	{
		final PayOrder po = this.item;
		List<String> stringList = PayManagerImpl.stringList;
		owner.inventoryList.add(po);
		PayManagerNative.nativeOnGotInventoryFinish(PayOrder.toMap(po));
	}
}
