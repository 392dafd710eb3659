/*
 * Pairs one BikeSetting with an ADD or DELETE marker. ManagerConsumer replays such actions onto an
 * IBikeSettingsManager, so an Rx stream of actions can drive addBikeSetting and removeBikeSetting
 * on the manager's edit buffer.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;

import io.reactivex.functions.Consumer;

public class BikeSettingsAction {

	public static BikeSettingsAction addBikeSetting(BikeSetting setting) {
		BikeSettingsAction action = new BikeSettingsAction();
		action.action = Action.ADD;
		action.target = setting;
		return action;
	}

	public static BikeSettingsAction deleteBikeSetting(BikeSetting setting) {
		BikeSettingsAction action = new BikeSettingsAction();
		action.action = Action.DELETE;
		action.target = setting;
		return action;
	}

	private enum Action {
		ADD,
		DELETE
	}

	private Action action;
	private BikeSetting target;

	public static class ManagerConsumer implements Consumer<BikeSettingsAction> {
		private IBikeSettingsManager manager;

		public ManagerConsumer(IBikeSettingsManager manager) {
			this.manager = manager;
		}

		@Override
		public void accept(BikeSettingsAction action) throws Exception {
			// The target is passed on as is, null included; the default branch throws
			// IllegalStateException for any marker beyond the two enum values.
			switch (action.action) {
				case ADD:
					manager.addBikeSetting(action.target);
					break;
				case DELETE:
					manager.removeBikeSetting(action.target);
					break;
				default:
					throw new IllegalStateException("Unknown action in BikeSettingsAction");
			}
		}
	}
}
