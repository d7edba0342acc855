package zenvario.pay;

import com.brilavan.pay.manager.PayManagerNative;

import java.util.List;

public class InventoryFinishTask implements Runnable
{
	public final InventoryOrder item;
	public final PayManagerImpl owner;

	public InventoryFinishTask(PayManagerImpl owner, InventoryOrder item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void run()
	{
		final InventoryOrder po = this.item;
		List<String> stringList = PayManagerImpl.stringList;
		owner.inventoryList.add(po);
		PayManagerNative.nativeOnGotInventoryFinish(InventoryOrder.toMap(po));
	}
}
