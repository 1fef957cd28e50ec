/*
 * Request for loading Gosuslugi data that carries code and state strings on top of
 * LoadDataRequest; both setters return this so they can be chained after the constructor.
 */
package ru.ralrovik.mlk.storage.repository.teleport;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class GosuslugiDataRequest extends LoadDataRequest {
	private String code;
	private String state;

	public GosuslugiDataRequest(long requestHash, boolean needCheckContext) {
		super(requestHash, needCheckContext);
	}

	public String getCode() {
		return code;
	}

	public String getState() {
		return state;
	}

	public GosuslugiDataRequest setCode(String code) {
		this.code = code;
		return this;
	}

	public GosuslugiDataRequest setState(String state) {
		this.state = state;
		return this;
	}
}
